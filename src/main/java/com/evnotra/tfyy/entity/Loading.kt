/*
 * The loading status as a single object; it holds no data.
 */
package com.evnotra.tfyy.entity

object Loading : StatusUiState<Nothing>()
