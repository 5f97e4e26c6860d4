package org.apache.hop.pipeline.transforms.odata;

import java.util.ArrayList;
import java.util.List;

import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hop.core.row.IRowMeta;
import org.apache.hop.pipeline.transform.BaseTransformData;
import org.apache.hop.pipeline.transform.ITransformData;

/**
 * Runtime data storage for the OData Input transform.
 */
public class ODataInputData extends BaseTransformData implements ITransformData {
  /** The output row structure */
  public IRowMeta outputRowMeta;

  /** HTTP client used to query the OData service */
  public CloseableHttpClient httpClient;

  /** Buffer for records from current page */
  public List<Object[]> recordBuffer = new ArrayList<>();

  /** Index of current record in buffer */
  public int recordIndex = 0;

  /** URL of next page (from pagination) */
  public String nextPageUrl;

  /** True if all records have been read */
  public boolean isFinishedReading = false;
}
