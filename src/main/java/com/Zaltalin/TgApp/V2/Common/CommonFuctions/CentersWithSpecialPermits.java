package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

/**
 * Club builds (R.string.idTgCustom) whose texts differ from the default ones.
 */
public class CentersWithSpecialPermits {

    public static final String ID_TGCUSTOM_GO_FIT = "gofit";
}
