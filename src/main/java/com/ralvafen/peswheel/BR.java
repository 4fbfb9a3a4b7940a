package com.ralvafen.peswheel;

/** Ids of the bindable variables of the app's layouts (the data-binding processor would generate it). */
public class BR {
    public static final int _all = 0;
    public static final int leagueViewModel = 1;
    public static final int teamViewModel = 2;
}
