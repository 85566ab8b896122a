/*
 * An empty class with no fields or methods.
 */
package com.quamevex.apk.entity;

public class OrderTeamInfoBean {
}
