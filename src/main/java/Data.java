/*
 * Pairs a text label with a float change as a Hadoop Writable, serialized field by field and
 * printed as text:change.
 */
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import org.apache.hadoop.io.FloatWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.io.Writable;

class Data implements Writable{
    Text text;
    FloatWritable change;
    /**
     * Starts empty and at zero so readFields has objects to fill in place.
     */
    public Data(){
        this.text = new Text("");
        this.change = new FloatWritable(0.0f);
    }
    public Data(Text text, FloatWritable change){
        this.text = text;
        this.change = change;
    }
    public Text getText(){
        return this.text;
    }
    public FloatWritable getChange(){
        return this.change;
    }
    /**
     * Writes text before change; readFields must read in this same order.
     */
    @Override
    public void write(DataOutput out) throws IOException {
        this.text.write(out);
        this.change.write(out);
    }
    @Override
    public void readFields(DataInput in) throws IOException {
        this.text.readFields(in);
        this.change.readFields(in);
    }
    @Override
    public String toString(){
        return text.toString() + ":" + change.toString();
    }
}
