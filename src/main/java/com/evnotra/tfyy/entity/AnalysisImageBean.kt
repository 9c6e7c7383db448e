/*
 * Holds an image analysis result: analysed and twins flags plus per-item measurements.
 */
package com.evnotra.tfyy.entity

data class AnalysisImageBean(val is_analyse: Boolean, val is_twins: Boolean, val data: List<AnalysisItemBean>) : JsonTag
