/*
 * Scans the code,change pairs Map2 sends under one key and writes the codes with the largest and
 * the smallest change, each with its value.
 */
import java.io.IOException;

import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Reducer;

public class Reduce2 extends Reducer<Text, Text, Text, Text>{
    @Override
    public void reduce(Text key, Iterable<Text> values, Context context) throws IOException, InterruptedException{
        // data format
        // Text, List of Code,Change

        // get and print the largest and smallest change
        Float maxVal = 0.0f;
        // Max starts at 0 and min at 100, so if every change is negative the max line shows 0.0
        // with an empty code; strict comparisons keep the first code on ties.
        Float minVal = 100.0f;
        String maxCompany = "";
        String minCompany = "";
        for(Text data: values){
            String[] splitted = data.toString().split(",");
            Float val = Float.parseFloat(splitted[1]);
            if(val > maxVal){
                maxVal = val;
                maxCompany = splitted[0];
            }
            if(val < minVal){
                minVal = val;
                minCompany = splitted[0];
            }
        }
        context.write(new Text("Best Increase : " + maxCompany), new Text(maxVal.toString()));
        context.write(new Text("Worst Fall    : " + minCompany), new Text(minVal.toString()));
    }
}
