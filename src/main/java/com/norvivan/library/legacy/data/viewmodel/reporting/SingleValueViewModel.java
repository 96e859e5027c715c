/*
 * Holds one header and its display value, set only through newModel; with no setters a pair does
 * not change after creation, and SalesDashboardViewModel builds its rows from these.
 */
package com.norvivan.library.legacy.data.viewmodel.reporting;

public class SingleValueViewModel {
    private String header;
    private String value;

    private SingleValueViewModel() {
    }

    public static SingleValueViewModel newModel(String header, String value) {
        SingleValueViewModel vm = new SingleValueViewModel();
        vm.header = header;
        vm.value = value;
        return vm;
    }

    public String getHeader() {
        return header;
    }

    public String getValue() {
        return value;
    }
}
