/*
 * Carries the odds tables of one match: the let, corner and size lists of FootballLetBean, plus
 * several sections typed only as Object. It is Serializable, so it can be passed whole between
 * components, along with an mType tag and a cid.
 */
package com.quamevex.apk.entity;

import java.io.Serializable;
import java.util.List;

public class FootballLiveBBaseBean implements Serializable {
    public int mType;
    /**
     * FootballLetBean is Serializable, so these lists can be written out along with this object.
     */
    public List<FootballLetBean> let;
    /**
     * A field typed as Object serializes only if its runtime value is Serializable; otherwise
     * writeObject throws NotSerializableException.
     */
    public Object capot;
    public Object wave;
    public Object asian_capot;
    public Object overall;
    public Object firstsd;
    public List<FootballLetBean> corner;
    public List<FootballLetBean> size;
    public int cid;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }
}
