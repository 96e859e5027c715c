// Stand-in for the ID TECH UniMag SDK (not served): callbacks of the firmware tool.
package IDTech.MSR.uniMag.UniMagTools;

public interface uniMagReaderToolsMsg {

    void onReceiveMsgUpdateFirmwareProgress(int progress);

    void onReceiveMsgUpdateFirmwareResult(int result);

    void onReceiveMsgChallengeResult(int result, byte[] data);
}
