package com.Zaltalin.TgApp.Model;

/**
 * One row of the configuration tab: a title over a subtitle.
 */
public class ListaConfiguracion {

    private final String title;
    private final String subtitle;

    public ListaConfiguracion(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
