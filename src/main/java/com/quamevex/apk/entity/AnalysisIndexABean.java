/*
 * Holds one match record and an int arc_count beside it.
 */
package com.quamevex.apk.entity;

public class AnalysisIndexABean {

    public AnalyMatchBaseBean match;
    public int arc_count;

}
