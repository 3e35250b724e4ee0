package com.zalsavex.driver.app.common;

import com.zalsavex.driver.app.R;

/**
 * The placeholder image of a payment mode ("CASH" or another); screens show the mode's word beside it.
 */
public final class PaymentMode {

    private PaymentMode() {
    }

    public static int image(String mode) {
        return "CASH".equals(mode) ? R.drawable.ic_cash : R.drawable.ic_card;
    }
}
