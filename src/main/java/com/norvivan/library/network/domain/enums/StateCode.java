package com.norvivan.library.network.domain.enums;

/**
 * US state (or DC) of an address, written by its two-letter postal code.
 */
public enum StateCode {
    AL, AK, AZ, AR, CA, CO, CT, DE, DC, FL, GA, HI, ID, IL, IN, IA, KS, KY, LA, ME, MD, MA, MI,
    MN, MS, MO, MT, NE, NV, NH, NJ, NM, NY, NC, ND, OH, OK, OR, PA, RI, SC, SD, TN, TX, UT, VT, VA,
    WA, WV, WI, WY
}
