package com.Zaltalin.TgApp.V2.SeccionUsuario.Data;

/**
 * Named by the user-tab contracts, which nothing in the app implements yet.
 */
public class MenuV2 {
}
