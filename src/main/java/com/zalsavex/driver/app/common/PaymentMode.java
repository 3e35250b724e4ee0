/*
 * Maps a payment mode to an icon: only exactly "CASH" gets the cash drawable, and anything else,
 * null included, gets the card drawable.
 */
package com.zalsavex.driver.app.common;

import com.zalsavex.driver.app.R;

public final class PaymentMode {

    private PaymentMode() {
    }

    public static int image(String mode) {
        return "CASH".equals(mode) ? R.drawable.ic_cash : R.drawable.ic_card;
    }
}
