/*
 * Marker interface; implementers become Serializable and gain no methods.
 */
package com.evnotra.tfyy.entity;

import java.io.Serializable;

public interface JsonTag extends Serializable {
}
