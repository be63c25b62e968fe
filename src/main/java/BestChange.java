import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;

public class BestChange {
    public static void main(String[] args) throws Exception{
        // defining the first job
        Job job = Job.getInstance();
        job.setJarByClass(BestChange.class);
        job.setJobName("Best Change 1");

        // defining the map and reduce classes
        job.setMapperClass(Map.class);
        job.setReducerClass(Reduce.class);

        // setting output types
        job.setOutputKeyClass(Text.class);
        job.setOutputValueClass(Text.class);

        // setting input and output paths
        FileInputFormat.setInputPaths(job, new Path(args[0]));
        FileOutputFormat.setOutputPath(job, new Path(args[1]));

        // Blocks until the first job ends, so the second job only reads args[1] after it has been
        // fully written.
        job.waitForCompletion(true);


        // defining second job, reading the output of the first
        Job job2 = Job.getInstance();
        job2.setJarByClass(BestChange.class);
        job2.setJobName("Best Change 2");

        // defining the map and reduce classes
        job2.setMapperClass(Map2.class);
        job2.setReducerClass(Reduce2.class);

        // setting output types
        job2.setOutputKeyClass(Text.class);
        job2.setOutputValueClass(Text.class);

        // setting input and output paths
        FileInputFormat.addInputPath(job2, new Path(args[1]));
        // args[2] must not exist yet, or the job fails at submission.
        FileOutputFormat.setOutputPath(job2, new Path(args[2]));

        job2.waitForCompletion(true);
    }
}
