package com.evnotra.tfyy.ui.hcgtrend

/**
 * View actions of the record editor. HcgEditFragment hands them to HcgTrendViewModel.doViewAction,
 * which posts them on the event stream; the fragment's handleEvent then runs them.
 */
sealed class HcgEditViewAction : HcgTrendViewModel.HcgTrendEvent()

/**
 * Save the record being edited (or add a new one) after checking the input.
 */
object DoEditOrAddAction : HcgEditViewAction()

/**
 * Ask for the check date; the choice goes to callback.
 */
internal class DoShowDateSelector(val callback: DoPickerDateCallback) : HcgEditViewAction()

/**
 * Ask before deleting the record; the answer goes to callback.
 */
internal class DoShowDeleteConfirm(val callback: DoDelRecordCallback) : HcgEditViewAction()

/**
 * Let the user change the due date.
 */
object DoShowDueDatePicker : HcgEditViewAction()
