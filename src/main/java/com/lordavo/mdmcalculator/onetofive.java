/*
 * Reads a student count and a weekday, multiplies the count by the per-child rate from a string
 * resource, and splits that total into ingredient amounts by fixed shares. Weights come from
 * per-child grams. Every result travels to DisplayResult as a formatted string, and the calculator
 * then closes itself. Subclasses reuse the whole flow through the longer onCreate.
 */
package com.lordavo.mdmcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Meal calculator for classes 1-5. sixtoeight runs the same calculation with the norms of
 * classes 6-8. The result goes to DisplayResult as String extras.
 */
public class onetofive extends AppCompatActivity {
    // Shares of the material cost (fix_rate x students): dal, vegetables, oil, salt, fuel.
    private static final double DAAL_SHARE = 0.30;
    private static final double SABJI_SHARE = 0.30;
    private static final double OIL_SHARE = 0.15;
    private static final double SALT_SHARE = 0.10;
    private static final double JALAWAN_SHARE = 0.15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Grams per child per day: rice, dal, vegetables, oil.
        onCreate(savedInstanceState, R.layout.activity_onetofive, "1-5", "onetofive", R.string.ItoV_rate, 100, 20, 50, 5);
    }

    protected void onCreate(Bundle savedInstanceState, int layout, String heading_class, String class_name,
                            int rate, double rice_g, double daal_g, double sabji_g, double oil_g) {
        // super here always means AppCompatActivity, even when sixtoeight calls this overload, so
        // the platform onCreate runs exactly once and no 1-5 layout is set first.
        super.onCreate(savedInstanceState);
        setContentView(layout);

        EditText input_students = findViewById(R.id.input_students);
        RadioGroup radio_group = findViewById(R.id.radio_group);
        findViewById(R.id.calculate).setOnClickListener(view -> {
            String typed = input_students.getText().toString().trim();
            // An empty field stops here with a toast, so no result screen opens and the form
            // stays.
            if (typed.isEmpty()) {
                Toast.makeText(getApplicationContext(), "कृपया छात्रों की संख्या लिखें : Please enter the number of students", Toast.LENGTH_SHORT).show();
                return;
            }
            double students = Double.parseDouble(typed);
            String fix_rate = getString(rate);
            // The shares sum to 1.00, so the five amounts always add up to this total. For
            // example, 120 students at a rate of 6.78 give 813.60, split into 244.08 dal, 244.08
            // vegetables, 122.04 oil, 81.36 salt and 122.04 fuel.
            double total = students * Double.parseDouble(fix_rate);
            RadioButton day = findViewById(radio_group.getCheckedRadioButtonId());

            Intent intent = new Intent(getApplicationContext(), DisplayResult.class);
            intent.putExtra("heading_class", heading_class);
            intent.putExtra("class_name", class_name);
            intent.putExtra("fix_rate", fix_rate);
            intent.putExtra("total_student", typed);
            intent.putExtra("days", day.getText().toString());
            intent.putExtra("total_amt", amount(total));
            intent.putExtra("chawal_wt", kg(students * rice_g));
            intent.putExtra("daal_wt", kg(students * daal_g));
            intent.putExtra("daal_amt", amount(total * DAAL_SHARE));
            intent.putExtra("sabji_wt", kg(students * sabji_g));
            intent.putExtra("sabji_amt", amount(total * SABJI_SHARE));
            intent.putExtra("oil_wt", kg(students * oil_g));
            intent.putExtra("oil_amt", amount(total * OIL_SHARE));
            intent.putExtra("salt_wt", "--");
            intent.putExtra("salt_amt", amount(total * SALT_SHARE));
            intent.putExtra("jalawan_wt", "--");
            intent.putExtra("jalawan_amt", amount(total * JALAWAN_SHARE));
            startActivity(intent);
            // Finished once the result starts, so going back from the result screen does not
            // return to this filled-in form.
            finish();
        });
    }

    /**
     * Converts grams to kilograms with three decimals; Locale.ENGLISH keeps a dot separator on any
     * device, so 600 g gives "0.600 kg".
     */
    private static String kg(double grams) {
        return String.format(Locale.ENGLISH, "%.3f kg", grams / 1000);
    }

    private static String amount(double rupees) {
        return String.format(Locale.ENGLISH, "%.2f", rupees);
    }
}
