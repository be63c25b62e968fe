import java.io.IOException;
import java.util.Arrays;

import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Reducer;

public class Reduce extends Reducer<Text, Text, Text, Text> {
    @Override
    public void reduce(Text key, Iterable<Text> values, Context context) throws IOException, InterruptedException{
        // data format
        // Code, List of A,X.Y / B,X.Y
        
        // subtract the B change (code before) from the A change (this code)
        Float val;
        float[] arr = new float[2];
        Arrays.fill(arr, 0.0f);
        for(Text value : values){
            String[] vl = value.toString().split(",");
            // Index 0 holds B and index 1 holds A; a missing tag stays 0 and a repeated tag keeps
            // the last value.
            arr[vl[0].equals("B") ? 0 : 1] = Float.parseFloat(vl[1]);
        }
        // For example, A,3.0 and B,1.0 give 2.0.
        val = arr[1] - arr[0];
        context.write(key, new Text(val.toString()));
    }
}
