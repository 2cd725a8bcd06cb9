/*
 * Lists the events for today's date from the raw history resource, newest year first. The resource
 * holds one record per line, with fields split on |. The date key comes from the Calendar captured
 * when the activity object was created and is matched against the first field. Each match is shown
 * as its year plus event text in a simple list, and the empty view shows when nothing matches.
 */
package com.ralrobex.smalltoolslibrary;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hippo.tools.box.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

/** 历史上今天：从 res/raw/history.txt（每行 月-日|年份|事件）中列出今天的事件，年份新的在前。 */
public class HistoryActivity extends AppCompatActivity {
    final Calendar today = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // Calendar months start at 0, so one is added: 5 March gives month 3, day 5 and the key
        // 03-05.
        int month = today.get(Calendar.MONTH) + 1, day = today.get(Calendar.DAY_OF_MONTH);
        ((TextView) findViewById(R.id.history_title)).setText(getString(R.string.history_title, month, day));
        // Locale.US keeps the digits ASCII, so the key compares equal to the file's text.
        String key = String.format(Locale.US, "%02d-%02d", month, day);
        List<String[]> events = new ArrayList<>();
        Scanner scanner = new Scanner(getResources().openRawResource(R.raw.history), "UTF-8");
        while (scanner.hasNextLine()) {
            // The limit of 3 keeps any further | inside the event text instead of splitting it
            // again.
            String[] fields = scanner.nextLine().split("\\|", 3);
            if (fields[0].equals(key)) events.add(fields);
        }
        scanner.close();
        // Years are parsed as integers and sorted in descending order, so 1990 comes before 1850.
        events.sort((a, b) -> Integer.parseInt(b[1]) - Integer.parseInt(a[1]));
        List<String> items = new ArrayList<>();
        for (String[] e : events) items.add(e[1] + "年  " + e[2]);
        ListView list = findViewById(R.id.history_list);
        list.setEmptyView(findViewById(R.id.history_empty));
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
    }
}
