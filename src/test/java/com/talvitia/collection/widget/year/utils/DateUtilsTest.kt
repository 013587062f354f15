package com.talvitia.collection.widget.year.utils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.GregorianCalendar
import java.util.Locale

class DateUtilsTest {

    private val locale = Locale.getDefault()

    @Before
    fun useUsNumbers() = Locale.setDefault(Locale.US)

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private fun date(year: Int, month: Int, day: Int) = GregorianCalendar(year, month - 1, day)

    @Test
    fun leapYearsHave366DaysAndShiftTheDaysAfterFebruary() {
        assertEquals(60, DateUtils.getDayOfYear(date(2024, 2, 29)))
        assertEquals(61, DateUtils.getDayOfYear(date(2024, 3, 1)))
        assertEquals(60, DateUtils.getDayOfYear(date(2023, 3, 1)))
        assertEquals(366, DateUtils.getDaysInYear(date(2024, 1, 1)))
        assertEquals(365, DateUtils.getDaysInYear(date(2023, 12, 31)))
        assertEquals(365, DateUtils.getDaysInYear(date(2100, 6, 1)))
        assertEquals(366, DateUtils.getDaysInYear(date(2000, 6, 1)))
    }

    @Test
    fun percentCountsTodayAndRoundsToOneDecimal() {
        assertEquals("0.3%", DateUtils.getYearPercentText(date(2023, 1, 1)))
        assertEquals("42.9%", DateUtils.getYearPercentText(date(2024, 6, 5)))
        assertEquals("100.0%", DateUtils.getYearPercentText(date(2024, 12, 31)))
    }
}
