// Stand-in for the ROAM card-reader SDK (not served): reader error codes.
package com.valnetia.roamreaderunifiedapi.constants;

public enum ErrorCode {
    CardReaderNotConnected,
    InvalidParameters,
    InvalidCommandResponse,
    CardExpired,
    CardNotYetValid,
    RSAKeyNotFound
}
