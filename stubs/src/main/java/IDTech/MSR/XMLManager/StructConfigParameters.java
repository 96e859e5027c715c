// Stand-in for the ID TECH UniMag SDK (not served): a reader profile found by auto
// configuration.
package IDTech.MSR.XMLManager;

public class StructConfigParameters {

    private final ConfigParameters mConfigParameters;

    public StructConfigParameters(ConfigParameters configParameters) {
        mConfigParameters = configParameters;
    }

    public ConfigParameters convertConfigParameter() {
        return mConfigParameters;
    }

    public String toXMLString() {
        return mConfigParameters.toXMLString();
    }
}
