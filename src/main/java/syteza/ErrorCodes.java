/*
 * Lists the result codes of the iConnect adapters and converts each constant to and from the int
 * that the adapter methods return. Success is 0 and every error is negative. toInteger and
 * fromInteger give back the same constant for each listed value, so a code can go to an int and
 * come back unchanged.
 */
package syteza;

/**
 * iConnect Error Codes
 */
public enum ErrorCodes {
    /**
     * success
     */
    RESULT_SUCCESS,
    /**
     * error (catch all)
     */
    RESULT_ERROR,
    /**
     * not available
     */
    RESULT_ERROR_NOT_AVAILABLE,
    /**
     * unsupported operation
     */
    RESULT_ERROR_UNSUPPORTED,
    /**
     * not initialized
     */
    RESULT_ERROR_NOT_INITIALIZED,
    /**
     * I/O communication error
     */
    RESULT_ERROR_IO_COMMUNICATION, 
    /**
     * Operation timed out
     */
    RESULT_ERROR_TIMEOUT,
    /**
     * Device is not paired
     */
    RESULT_ERROR_NOT_PAIRED,
    /**
     * Device is not connected
     */
    RESULT_ERROR_NOT_CONNECTED,
    /**
     * Device is already connected
     */
    RESULT_ERROR_ALREADY_CONNECTED,
     /**
     * Invalid compound message received
     */
     RESULT_ERROR_INVALID_RESPONSE,
     /**
     * Buffer is too small
     */
     RESULT_ERROR_BUFFER_SIZE,
     /**
     * Parameter(s) error
     */
     RESULT_ERROR_PARAMETER,
     /**
     * Terminal is locked (not accepting commands)
     */
     RESULT_ERROR_TERMINAL_LOCKED,
    /**
     * Parameter(s) length error
     */
    RESULT_ERROR_PARAMETER_LEN,
    /**
     * Cannot allocate memory
     */
    RESULT_ERROR_MEMORY,
    /**
     * File operation error
     */
    RESULT_ERROR_FILE_OPERATION,
	/**
	 * Misc JVM error
	 */
	RESULT_ERROR_JVM;

	/**
	 * Turns an int result back into a constant. Any value not listed maps to
	 * RESULT_ERROR_UNSUPPORTED, not RESULT_ERROR. This includes positive numbers such as a byte
	 * count returned by Receive.
	 */
	static ErrorCodes fromInteger(int errcode)
	{
		ErrorCodes errid;

		// The numbers are not consecutive. They come in bands: -1 to -3, -50, -100 to -104, -150
		// to -154, -200 to -201, and -250. A new constant needs a case with the same number in
		// both switches.
		switch (errcode)
		{
			case 0:
				errid = ErrorCodes.RESULT_SUCCESS;
				break;
			case -1:
				errid = ErrorCodes.RESULT_ERROR;
				break;
			case -2:
				errid = ErrorCodes.RESULT_ERROR_NOT_AVAILABLE;
				break;
			case -3:
				errid = ErrorCodes.RESULT_ERROR_UNSUPPORTED;
				break;
			case -50:
				errid = ErrorCodes.RESULT_ERROR_NOT_INITIALIZED;
				break;
			case -100:
				errid = ErrorCodes.RESULT_ERROR_IO_COMMUNICATION;
				break;
			case -101:
				errid = ErrorCodes.RESULT_ERROR_TIMEOUT;
				break;
			case -102:
				errid = ErrorCodes.RESULT_ERROR_NOT_PAIRED;
				break;
			case -103:
				errid = ErrorCodes.RESULT_ERROR_NOT_CONNECTED;
				break;
			case -104:
				errid = ErrorCodes.RESULT_ERROR_ALREADY_CONNECTED;
				break;
			case -150:
				errid = ErrorCodes.RESULT_ERROR_INVALID_RESPONSE;
				break;
			case -151:
				errid = ErrorCodes.RESULT_ERROR_BUFFER_SIZE;
				break;
			case -152:
				errid = ErrorCodes.RESULT_ERROR_PARAMETER;
				break;
			case -153:
				errid = ErrorCodes.RESULT_ERROR_TERMINAL_LOCKED;
				break;
             case -154:
				errid = ErrorCodes.RESULT_ERROR_PARAMETER_LEN;
				break;
             case -200:
				errid = ErrorCodes.RESULT_ERROR_MEMORY;
				break;
             case -201:
				errid = ErrorCodes.RESULT_ERROR_FILE_OPERATION;
				break;
             case -250:
				errid = ErrorCodes.RESULT_ERROR_JVM;
				break;
			// For example, fromInteger(-4) and fromInteger(5) both give RESULT_ERROR_UNSUPPORTED.
			default:
				errid = ErrorCodes.RESULT_ERROR_UNSUPPORTED;
				break;
		}

		return errid;
	}

	/**
	 * Gives the int for a constant, which is how BluetoothAdapter and NetworkAdapter build their
	 * return values. For example, toInteger(RESULT_ERROR_IO_COMMUNICATION) is -100. A null
	 * argument throws NullPointerException at the enum switch.
	 */
	static int toInteger(ErrorCodes errId)
	{
		int errInt;

		switch (errId)
		{
			case RESULT_SUCCESS:
				errInt = 0;
				break;
			case RESULT_ERROR:
				errInt = -1;
				break;
			case RESULT_ERROR_NOT_AVAILABLE:
				errInt = -2;
				break;
			case RESULT_ERROR_UNSUPPORTED:
				errInt = -3;
				break;
			case RESULT_ERROR_NOT_INITIALIZED:
				errInt = -50;
				break;
			case RESULT_ERROR_IO_COMMUNICATION:
				errInt = -100;
				break;
			case RESULT_ERROR_TIMEOUT:
				errInt = -101;
				break;
			case RESULT_ERROR_NOT_PAIRED:
				errInt = -102;
				break;
			case RESULT_ERROR_NOT_CONNECTED:
				errInt = -103;
				break;
			case RESULT_ERROR_ALREADY_CONNECTED:
				errInt = -104;
				break;
			case RESULT_ERROR_INVALID_RESPONSE:
				errInt = -150;
				break;
			case RESULT_ERROR_BUFFER_SIZE:
				errInt = -151;
				break;
			case RESULT_ERROR_PARAMETER:
				errInt = -152;
				break;
			case RESULT_ERROR_TERMINAL_LOCKED:
				errInt = -153;
				break;
           case RESULT_ERROR_PARAMETER_LEN:
 				errInt = -154;
 				break;
            case RESULT_ERROR_MEMORY:
 				errInt = -200;
 				break;
            case RESULT_ERROR_FILE_OPERATION:
 				errInt = -201;
 				break;
            case RESULT_ERROR_JVM:
 				errInt = -250;
 				break;
			// This is not reached while every constant has its own case. A constant added without
			// a case would get -1 here, and fromInteger reads -1 as RESULT_ERROR.
			default:
				errInt = -1;
				break;
		}

		return errInt;
	}
};
