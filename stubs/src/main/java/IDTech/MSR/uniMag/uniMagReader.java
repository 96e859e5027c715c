// Stand-in for the ID TECH UniMag SDK (not served): one simulated swipe reader, always attached.
// A swipe delivers the test card (setTestCard, or the system property "unimag.testcard" holding
// the reader's card data as text); callbacks arrive on the main thread.
package IDTech.MSR.uniMag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

import IDTech.MSR.XMLManager.ConfigParameters;
import IDTech.MSR.XMLManager.StructConfigParameters;

public class uniMagReader {

    public static final String TEST_CARD_PROPERTY = "unimag.testcard";

    public enum ReaderType {
        UM, UM_II, UM_PRO, UM_OR_PRO, SHUTTLE, UNKNOWN
    }

    /** Holds the reader's working state; the configuration it has loaded is read from here. */
    public static class TaskExport {
        private final AcomManager mAcomManager = new AcomManager();

        public AcomManager getAcomManager() {
            return mAcomManager;
        }
    }

    public static class AcomManager {
        private ConfigParameters mConfigParameters;

        public ConfigParameters getIntern_ConfigParameters() {
            return mConfigParameters;
        }
    }

    private static byte[] sTestCard;

    private final TaskExport _taskExport = new TaskExport();
    private final uniMagReaderMsg mCallbacks;
    private final ReaderType mReaderType;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mSwipeTimeout = new Runnable() {
        @Override
        public void run() {
            mSwiping = false;
            mCallbacks.onReceiveMsgTimeout("Swipe card timeout");
        }
    };
    private String mXmlFilePath;
    private Object mSdkToolProxy;
    private int mSwipeTimeoutSeconds = 20;
    private boolean mListening;
    private volatile boolean mConnected;
    private volatile boolean mSwiping;

    public uniMagReader(uniMagReaderMsg callbacks, Context context, ReaderType readerType) {
        mCallbacks = callbacks;
        mReaderType = readerType;
    }

    /** Stand-in only: the card data the next swipes deliver; null takes it away. */
    public static synchronized void setTestCard(byte[] cardData) {
        sTestCard = cardData;
    }

    private static synchronized byte[] getTestCard() {
        if (sTestCard != null) {
            return sTestCard.clone();
        }
        String setting = System.getProperty(TEST_CARD_PROPERTY);
        return setting == null || setting.isEmpty() ? null : setting.getBytes(Charset.forName("US-ASCII"));
    }

    /**
     * Does nothing in this stub, which keeps no log, unlike the SDK, where this switches its
     * verbose logging on or off.
     */
    public void setVerboseLoggingEnable(boolean enable) {
    }

    public void setTimeoutOfSwipeCard(int seconds) {
        mSwipeTimeoutSeconds = seconds;
    }

    public void registerListen() {
        mListening = true;
    }

    public void unregisterListen() {
        mListening = false;
    }

    public boolean sendCommandEnableForceEncryption() {
        return mConnected;
    }

    public void setXMLFileNameWithPath(String path) {
        mXmlFilePath = path;
    }

    /** Reads the configuration file set before; false when there is none to read. */
    public boolean loadingConfigurationXMLFile(boolean updateAutomatically) {
        if (mXmlFilePath == null || !new File(mXmlFilePath).isFile()) {
            return false;
        }
        try (InputStream in = new FileInputStream(mXmlFilePath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            _taskExport.mAcomManager.mConfigParameters = new ConfigParameters(out.toString("UTF-8"));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public void setSDKToolProxy(Object proxy) {
        mSdkToolProxy = proxy;
    }

    public boolean connect() {
        // Reports a connection with no reader attached, unlike the SDK, which connects only once a
        // reader plugged into the phone's audio jack answers.
        post(new Runnable() {
            @Override
            public void run() {
                mCallbacks.onReceiveMsgToConnect();
                mConnected = true;
                mCallbacks.onReceiveMsgConnected();
            }
        });
        return true;
    }

    public boolean connectWithProfile(StructConfigParameters profile) {
        _taskExport.mAcomManager.mConfigParameters = profile.convertConfigParameter();
        return connect();
    }

    /**
     * Empty here because this stub runs no auto configuration, unlike the SDK, which stops an auto
     * configuration in progress.
     */
    public void stopAutoConfig() {
    }

    public void disconnect() {
        mHandler.removeCallbacks(mSwipeTimeout);
        mSwiping = false;
        if (mConnected) {
            mConnected = false;
            post(new Runnable() {
                @Override
                public void run() {
                    mCallbacks.onReceiveMsgDisconnected();
                }
            });
        }
    }

    public void release() {
        mListening = false;
        mSdkToolProxy = null;
    }

    /** Waits for a swipe; with a test card set the card is read at once, else the wait times out. */
    public boolean startSwipeCard() {
        if (!mConnected) {
            return false;
        }
        mSwiping = true;
        post(new Runnable() {
            @Override
            public void run() {
                mCallbacks.onReceiveMsgToSwipeCard();
                // A test card is delivered at once without a physical swipe, unlike the SDK, which
                // waits for a real card; with no test card only the timeout fires.
                final byte[] card = getTestCard();
                if (card == null) {
                    mHandler.postDelayed(mSwipeTimeout, mSwipeTimeoutSeconds * 1000L);
                } else if (mSwiping) {
                    mSwiping = false;
                    mCallbacks.onReceiveMsgProcessingCardData();
                    mCallbacks.onReceiveMsgCardData((byte) 0, card);
                }
            }
        });
        return true;
    }

    public String getSDKVersionInfo() {
        return "stand-in";
    }

    public String getInfoManufacture() {
        return "simulated";
    }

    public String getInfoModel() {
        return mReaderType.name();
    }

    public String getXMLVersionInfo() {
        ConfigParameters config = _taskExport.mAcomManager.mConfigParameters;
        return config == null ? "none" : "loaded";
    }

    public boolean getSupportStatus() {
        return true;
    }

    public ReaderType getAttachedReaderType() {
        return mConnected ? mReaderType : ReaderType.UNKNOWN;
    }

    private void post(Runnable runnable) {
        mHandler.post(runnable);
    }
}
