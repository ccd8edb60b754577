/*
 * Runs each calculator end to end: enter the count and a weekday, tap calculate, start
 * DisplayResult with the very intent the calculator produced, then read back every row and label.
 * The expected values double as worked examples of the rate arithmetic. A third test checks that
 * an empty count only warns.
 */
package com.lordavo.mdmcalculator;

import static com.lordavo.mdmcalculator.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Both calculators, through the result screen and back. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /**
     * Returns the result screen built from the intent the calculator started; asserting
     * isFinishing first proves the calculator closed itself on calculate.
     */
    private static DisplayResult calculate(Class<? extends onetofive> screen, String students, int day) {
        onetofive calculator = Robolectric.buildActivity(screen).setup().get();
        ((EditText) calculator.findViewById(R.id.input_students)).setText(students);
        ((RadioButton) calculator.findViewById(day)).setChecked(true);
        calculator.findViewById(R.id.calculate).performClick();
        assertTrue(calculator.isFinishing());
        Intent result = shadowOf(calculator).getNextStartedActivity();
        return Robolectric.buildActivity(DisplayResult.class, result).setup().get();
    }

    /** Name, quantity and price of each row, a row a line. */
    private static String rows(DisplayResult result) {
        StringBuilder rows = new StringBuilder();
        // Rows are read in screen order, rice, dal, salt, vegetables, oil, fuel, which differs
        // from the order onetofive puts its extras in.
        for (int row : new int[]{R.id.rice, R.id.pulse, R.id.salt, R.id.vegetables, R.id.oil, R.id.fuel}) {
            rows.append(text(result.findViewById(row), R.id.items_name)).append(" | ")
                    .append(text(result.findViewById(row), R.id.quantity)).append(" | ")
                    .append(text(result.findViewById(row), R.id.price)).append('\n');
        }
        return rows.toString();
    }

    private static void assertBackOpens(DisplayResult result, Class<?> calculator) {
        result.findViewById(R.id.backbutton).performClick();
        // The back button must start the calculator class named here, which checks that
        // sixtoeight's result doesn't lead back to onetofive.
        assertEquals(calculator.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneToFive() {
        DisplayResult result = calculate(onetofive.class, "120", R.id.wednesday);
        // 120 students at 6.78 a child give 813.60. Dal and vegetables take 30% each (244.08),
        // salt 10% (81.36), oil and fuel 15% each (122.04), and rice at 100 g a child comes to
        // 12.000 kg.
        assertEquals("चावल | 12.000 kg | --\nदाल | 2.400 kg | 244.08\nनमक / मसाला | -- | 81.36\n"
                + "सब्जी | 6.000 kg | 244.08\nतेल | 0.600 kg | 122.04\nजलावन | -- | 122.04\n", rows(result));
        assertEquals("कुल खर्च : 813.60", text(result.getWindow().getDecorView(), R.id.total_expense));
        assertEquals("कुल छात्र : 120", text(result.getWindow().getDecorView(), R.id.total_student));
        assertEquals("दिन : बुधवार", text(result.getWindow().getDecorView(), R.id.days));
        assertEquals("निर्धारित दर  : 6.78", text(result.getWindow().getDecorView(), R.id.fix_rate));
        assertEquals("मध्याह्न भोजन खर्च, वर्ग 1-5", text(result.getWindow().getDecorView(), R.id.heading));
        // The rate button opens the rate chart PDF in gov_rate.
        result.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(result).getNextStartedActivity();
        assertEquals(gov_rate.class.getName(), rate.getComponent().getClassName());
        assertEquals("mdmrate.pdf", rate.getStringExtra("file_name"));
        assertBackOpens(result, onetofive.class);
    }

    @Test
    public void sixToEight() {
        DisplayResult result = calculate(sixtoeight.class, "100", R.id.saturday);
        // 100 students at 10.17 give 1017.00. The 1.5-times grams give 15.000 kg rice, 3.000 kg
        // dal, 7.500 kg vegetables and 0.750 kg oil.
        assertEquals("चावल | 15.000 kg | --\nदाल | 3.000 kg | 305.10\nनमक / मसाला | -- | 101.70\n"
                + "सब्जी | 7.500 kg | 305.10\nतेल | 0.750 kg | 152.55\nजलावन | -- | 152.55\n", rows(result));
        assertEquals("कुल खर्च : 1017.00", text(result.getWindow().getDecorView(), R.id.total_expense));
        assertEquals("दिन : शनिवार", text(result.getWindow().getDecorView(), R.id.days));
        assertEquals("मध्याह्न भोजन खर्च, वर्ग 6-8", text(result.getWindow().getDecorView(), R.id.heading));
        assertBackOpens(result, sixtoeight.class);
    }

    @Test
    public void emptyFieldAsksForTheNumberOfStudents() {
        onetofive calculator = Robolectric.buildActivity(onetofive.class).setup().get();
        // With nothing typed the click stops at the toast, so no intent starts and the calculator
        // is not finishing.
        calculator.findViewById(R.id.calculate).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("number of students"));
        assertNull(shadowOf(calculator).getNextStartedActivity());
        assertFalse(calculator.isFinishing());
    }
}
