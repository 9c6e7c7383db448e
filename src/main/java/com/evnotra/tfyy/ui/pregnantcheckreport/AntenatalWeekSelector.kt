/*
 * Function object that returns a record's week, usable wherever an (AntenatalFile) -> Int is
 * expected.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport

import com.evnotra.tfyy.entity.AntenatalFile

object AntenatalWeekSelector : (AntenatalFile) -> Int {
    override fun invoke(item: AntenatalFile) = item.week
}
