// Stand-in for the ROAM card-reader SDK (not served): reader families.
package com.valnetia.roamreaderunifiedapi.constants;

public enum DeviceType {
    G4x,
    RP350x,
    RP450c
}
