package com.Zaltalin.TgApp.V2.HealthScore.Common;

/**
 * Named by the user-tab contracts, which nothing in the app implements yet.
 */
public class HealthScoreData {
}
