package com.Zaltalin.TgApp.V2.Health.MyWeighings.Utils;

/**
 * Named by the user-tab contracts, which nothing in the app implements yet.
 */
public class Units {
}
