/*
 * Lets an android.graphics.Path be passed where a Serializable is required, and adds nothing else.
 */
package com.norvivan.app.view.signature;

import android.graphics.Path;

import java.io.Serializable;

public class SerializablePath extends Path implements Serializable {
    private static final long serialVersionUID = -9006053831745654307L;
}
