import java.io.IOException;

import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Mapper;

public class Map extends Mapper<LongWritable, Text, Text, Text> {
    @Override
    public void map(LongWritable key, Text value, Mapper.Context context) throws IOException, InterruptedException{
        // data format
        // Code,Difference

        String[] data = value.toString().split(",");
        // Throws on a line without a numeric code or without a second field.
        Integer code = Integer.parseInt(data[0]);
        Float difference = Float.parseFloat(data[1]);
        /* 
            each key k receives the changes of codes k-1 and k,
            so that adjacent changes end up paired in the reducer
            where they are subtracted
        */
        if(code == 0){
            // first code, only sent to the next key
            Integer code2 = code + 1;
            // Code 0 has no previous code, so no key 0 is produced and output keys run from 1 to
            // 23.
            context.write(new Text(code2.toString()), new Text("B," + difference.toString()));
        }
        else if(code == 23){
            // final code, only sent to its own key
            context.write(new Text(code.toString()), new Text("A," + difference.toString()));
        }
        else{
            // write the change for the current key
            context.write(new Text(code.toString()), new Text("A," + difference.toString()));
            // write the change for the next key
            Integer code2 = code + 1;
            // For example, code 5 with difference 2.5 sends A,2.5 to key 5 and B,2.5 to key 6.
            context.write(new Text(code2.toString()), new Text("B," + difference.toString()));
        }
    }
}
