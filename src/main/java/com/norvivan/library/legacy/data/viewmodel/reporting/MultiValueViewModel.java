/*
 * Holds four display strings: a header, a main label, a main value and a supplementary header.
 * They are set once through the newModel factory, and with a private constructor and no setters an
 * instance stays unchanged after creation.
 */
package com.norvivan.library.legacy.data.viewmodel.reporting;

public class MultiValueViewModel {
    private String header;
    private String mainLabel;
    private String mainValue;
    private String supplementaryHeader;

    private MultiValueViewModel() {
    }

    public static MultiValueViewModel newModel(String header, String mainLabel, String mainValue, String supplementaryHeader) {
        MultiValueViewModel vm = new MultiValueViewModel();
        vm.header = header;
        vm.mainLabel = mainLabel;
        vm.mainValue = mainValue;
        vm.supplementaryHeader = supplementaryHeader;
        return vm;
    }

    public String getHeader() {
        return header;
    }

    public String getMainLabel() {
        return mainLabel;
    }

    public String getSupplementaryHeader() {
        return supplementaryHeader;
    }

    public String getMainValue() {
        return mainValue;
    }
}
