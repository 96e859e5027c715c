// Stand-in for the ID TECH UniMag SDK (not served): the firmware tool. The simulated reader
// never needs a firmware update, so the tool only keeps the reader it is given.
package IDTech.MSR.uniMag.UniMagTools;

import android.content.Context;

import IDTech.MSR.uniMag.uniMagReader;

public class uniMagSDKTools {

    private final uniMagReaderToolsMsg mCallbacks;
    private uniMagReader mReader;

    public uniMagSDKTools(uniMagReaderToolsMsg callbacks, Context context) {
        mCallbacks = callbacks;
    }

    public void setUniMagReader(uniMagReader reader) {
        mReader = reader;
    }

    /** The handle the reader keeps to reach this tool. */
    public Object getSDKToolProxy() {
        return this;
    }
}
