// Stand-in for the ID TECH UniMag SDK (not served): a reader configuration, kept as the XML
// text it was loaded from.
package IDTech.MSR.XMLManager;

public class ConfigParameters {

    private final String mXml;

    public ConfigParameters(String xml) {
        mXml = xml;
    }

    public String toXMLString() {
        return mXml;
    }
}
