/*
 * Plain string-to-string map with no members of its own; ApiInterface.addMoneyPaytm decodes its
 * reply into it.
 */
package com.appoets.paytmpayment;

import java.util.HashMap;

public class PaytmObject extends HashMap<String, String> {
}
