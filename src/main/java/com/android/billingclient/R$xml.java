/*
 * Holds a generated XML resource id constant for the billing library.
 */
package com.android.billingclient;

public final class R$xml {
    private R$xml() {}

    public static int com_android_billingclient_phenotype = 2131886085;
}
