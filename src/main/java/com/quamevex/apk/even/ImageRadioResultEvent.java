/*
 * An empty class with no fields or methods.
 */
package com.quamevex.apk.even;

public class ImageRadioResultEvent {
}
