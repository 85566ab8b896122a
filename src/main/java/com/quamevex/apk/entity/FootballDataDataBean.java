/*
 * No fields or methods, so an instance carries no data of its own.
 */
package com.quamevex.apk.entity;

public class FootballDataDataBean {
}
