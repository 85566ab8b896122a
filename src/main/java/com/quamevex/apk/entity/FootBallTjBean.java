/*
 * Write-only holder for one statistics row. It has setters for the title and six home/away value
 * pairs but no getters, so readers use the public fields.
 */
package com.quamevex.apk.entity;

/**
 * One technical-statistics row: its title and the home (1) and away (2) values of its kind.
 */
public class FootBallTjBean {
    public String mTypeTitle;
    /**
     * Each pair holds the home value in suffix 1 and the away value in suffix 2. Ints default to
     * 0, so a kind never set shows 0 for both sides.
     */
    public int read1, read2;
    public int dot1, dot2;
    public int zheng1, zheng2;
    public int aside1, aside2;
    public int corner1, corner2;
    public int yellow1, yellow2;

    public void setmTypeTitle(String mTypeTitle) { this.mTypeTitle = mTypeTitle; }
    public void setRead1(int read1) { this.read1 = read1; }
    public void setRead2(int read2) { this.read2 = read2; }
    public void setDot1(int dot1) { this.dot1 = dot1; }
    public void setDot2(int dot2) { this.dot2 = dot2; }
    public void setZheng1(int zheng1) { this.zheng1 = zheng1; }
    public void setZheng2(int zheng2) { this.zheng2 = zheng2; }
    public void setAside1(int aside1) { this.aside1 = aside1; }
    public void setAside2(int aside2) { this.aside2 = aside2; }
    public void setCorner1(int corner1) { this.corner1 = corner1; }
    public void setCorner2(int corner2) { this.corner2 = corner2; }
    public void setYellow1(int yellow1) { this.yellow1 = yellow1; }
    public void setYellow2(int yellow2) { this.yellow2 = yellow2; }
}
