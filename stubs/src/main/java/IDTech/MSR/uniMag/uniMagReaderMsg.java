// Stand-in for the ID TECH UniMag SDK (not served): the reader's callbacks.
package IDTech.MSR.uniMag;

import IDTech.MSR.XMLManager.StructConfigParameters;

public interface uniMagReaderMsg {

    void onReceiveMsgToConnect();

    void onReceiveMsgConnected();

    void onReceiveMsgDisconnected();

    void onReceiveMsgTimeout(String message);

    void onReceiveMsgToSwipeCard();

    void onReceiveMsgCommandResult(int commandId, byte[] result);

    void onReceiveMsgCardData(byte flagOfCardData, byte[] cardData);

    void onReceiveMsgProcessingCardData();

    void onReceiveMsgToCalibrateReader();

    void onReceiveMsgSDCardDFailed(String message);

    void onReceiveMsgFailureInfo(int index, String message);

    void onReceiveMsgAutoConfigProgress(int progress);

    void onReceiveMsgAutoConfigProgress(int percent, double result, String profileName);

    void onReceiveMsgAutoConfigCompleted(StructConfigParameters profile);

    boolean getUserGrant(int type, String message);
}
