/*
 * UI state that holds loaded data of type T.
 */
package com.evnotra.tfyy.entity

data class Success<out T>(val data: T) : StatusUiState<T>()
