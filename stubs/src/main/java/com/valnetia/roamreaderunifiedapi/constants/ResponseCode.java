// Stand-in for the ROAM card-reader SDK (not served): outcome of a reader command.
package com.valnetia.roamreaderunifiedapi.constants;

public enum ResponseCode {
    Success,
    Error
}
