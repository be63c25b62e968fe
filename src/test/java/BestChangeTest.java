/*
 * Runs BestChange once on a temporary input of 24 Code,Difference lines, then checks its two
 * output folders. The setup writes the input and calls main before any test. The tests share the
 * static changes and best paths and only read the files. Each folder's part-r-00000 file holds
 * tab-separated key and value lines.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BestChangeTest {
    /**
     * As a class rule, the folder lasts across both tests, so both read the outputs of the single
     * run.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    static File changes;
    static File best;

    @BeforeClass
    public static void runBothJobs() throws Exception{
        // Difference of codes 0 to 23, written as Code,Difference lines
        String[] values = {"-3.7", "3.5", "2.6", "-2.4", "-0.0", "-0.5", "1.5", "2.9", "-4.1", "-4.7", "3.4", "-0.7",
            "2.6", "-5.0", "-0.5", "2.2", "-2.7", "4.5", "4.0", "-4.7", "-4.7", "0.4", "4.4", "-1.2"};
        StringBuilder lines = new StringBuilder();
        // Code 10, for example, becomes the line "10,3.4".
        for(int code = 0; code < values.length; code++){
            lines.append(code + "," + values[code] + "\n");
        }
        File input = folder.newFolder("input");
        Files.writeString(new File(input, "data.csv").toPath(), lines);
        changes = new File(folder.getRoot(), "changes");
        best = new File(folder.getRoot(), "best");
        // main takes the input, changes and best paths in that order.
        BestChange.main(new String[]{input.getPath(), changes.getPath(), best.getPath()});
    }

    @Test
    public void firstJobWritesEachCodesChangeFromTheCodeBefore() throws Exception{
        // value(k) - value(k-1) for codes 1 to 23, worked out by hand
        float[] expected = {7.2f, -0.9f, -5.0f, 2.4f, -0.5f, 2.0f, 1.4f, -7.0f, -0.6f, 8.1f, -4.1f, 3.3f,
            -7.6f, 4.5f, 2.7f, -4.9f, 7.2f, -0.5f, -8.7f, 0.0f, 5.1f, 4.0f, -5.6f};
        List<String> lines = Files.readAllLines(new File(changes, "part-r-00000").toPath());
        // Code 0 has no earlier code, so 24 values give 23 lines.
        assertEquals(expected.length, lines.size());
        for(String line : lines){
            String[] data = line.split("\t");
            int code = Integer.parseInt(data[0]);
            // For code 10, 3.4 - (-4.7) = 8.1. A small tolerance absorbs float rounding.
            assertEquals("code " + code, expected[code - 1], Float.parseFloat(data[1]), 0.0001f);
        }
    }

    @Test
    public void secondJobWritesTheBestIncreaseAndTheWorstFall() throws Exception{
        List<String> lines = Files.readAllLines(new File(best, "part-r-00000").toPath());
        assertEquals(2, lines.size());
        String[] increase = lines.get(0).split("\t");
        // Code 10's 8.1 beats the repeated 7.2 of codes 1 and 17. Code 19's drop from 4.0 to -4.7
        // gives the lowest change, -8.7.
        assertEquals("Best Increase : 10", increase[0]);
        assertEquals(8.1f, Float.parseFloat(increase[1]), 0.0001f);
        String[] fall = lines.get(1).split("\t");
        assertEquals("Worst Fall    : 19", fall[0]);
        assertEquals(-8.7f, Float.parseFloat(fall[1]), 0.0001f);
    }
}
