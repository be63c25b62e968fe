import java.io.IOException;
import java.util.Arrays;

import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Reducer;

public class Reduce extends Reducer<Text, Text, Text, Text> {
    @Override
    public void reduce(Text key, Iterable<Text> values, Context context) throws IOException, InterruptedException{
        // data format
        // Code, List of A,X.Y / B,X.Y
        
        // subtract the first received change from the second
        Float val;
        Integer ind = 0;
        float[] arr = new float[2];
        Arrays.fill(arr, 0.0f);
        for(Text value : values){
            String[] vl = value.toString().split(",");
            arr[ind] = Float.parseFloat(vl[1]);
            ind++;
        }
        val = arr[1] - arr[0];
        context.write(key, new Text(val.toString()));
    }
}
