/*
 * Holds the two team names of one guess.
 */
package com.quamevex.apk.entity;

public class GuessBean {

    public String teamA;
    public String teamB;

}
