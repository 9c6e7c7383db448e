/*
 * Base of a closed set of UI states, covariant in T.
 */
package com.evnotra.tfyy.entity

sealed class StatusUiState<out T>
