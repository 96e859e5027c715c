/*
 * Holds the application Context and Activity in static fields that every adapter subclass shares;
 * set both before calling Connect.
 */
package syteza;

import android.app.Activity;
import android.content.Context;

public class iConnectAdapter{
  
  // attributes
  protected static Context m_ctx = null;
  protected static Activity m_act = null;
    
  // Members
  public static void SetApplicationContext(Context ctx)
  {
    m_ctx = ctx;
  }
    
    
  public static void SetActivity(Activity act)
  {
  
    m_act = act;
  }
 
}
