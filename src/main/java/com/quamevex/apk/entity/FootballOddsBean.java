/*
 * Pairs one let odds row and one size odds row for a match.
 */
package com.quamevex.apk.entity;

public class FootballOddsBean {

    public FootballLetBean let;
    public FootballLetBean size;
}
