/*
 * Declares an abstract class with no fields or methods, so subclasses inherit nothing from it but
 * the type.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

public abstract class PregnantCheckReportBase {
}
