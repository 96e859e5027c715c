// Stand-in for the ROAM card-reader SDK (not served): how a reader is attached.
package com.valnetia.roamreaderunifiedapi.constants;

public enum CommunicationType {
    AudioJack
}
