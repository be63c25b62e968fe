import java.io.IOException;

import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Mapper;

public class Map2 extends Mapper<LongWritable, Text, Text, Text>{
    @Override
    public void map(LongWritable key, Text value, Mapper.Context context) throws IOException, InterruptedException{
        // read and split the tab separated output of the first job
        // Code<TAB>Change

        // use the same key for all mappings (sent to only one reducer)
        String[] data = value.toString().split("\t");
        // One constant key sends every record to a single reduce call, so all codes are compared
        // together.
        context.write(new Text("c"), new Text(data[0] + "," + data[1]));
    }
}
