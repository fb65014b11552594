/*
 * A serializable base for one search result. It holds either a wrapped original object, or a
 * document id and score plus a map of named field values. toString(boolean) renders the id, score
 * and fields, optionally with the keys sorted.
 */
package pl.vallaria.filter.api;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

public abstract class ResultRow<Obj> implements Serializable{
	
	private static final long serialVersionUID = -5210221106589109534L;
	
	protected Obj  	         origResult;
	private Object			 documentId;
	private float			 documentScore;
	/**
	 * setFields stores the caller's map itself and does not copy it.
	 */
	private Map<String,Object> fields;
	
	public ResultRow ()
	{
	}
	
	public ResultRow (Object documentId, float documentScore)
	{
		this.documentId = documentId;
		this.documentScore = documentScore; 
	}
	
	public ResultRow (Obj result) { origResult = result;}
	
	public Object getDocumentId() 
	{
		return documentId;
	}

	public float getDocumentScore() 
	{
		return documentScore;
	}

	public Map<String,Object> getFields() 
	{
		return fields;
	}

	public Obj getOrigResult() 
	{
		return origResult;
	}

	public void setOrigResult (Obj result)
	{
		origResult = result;
	}
	
	public void setDocumentId (Object documentId)
	{
		this.documentId = documentId;
	}

	public void setDocumentScore (float documentScore)
	{
		this.documentScore = documentScore;
	}

	public void setFields (Map<String,Object> fields)
	{
		this.fields = fields;
	}
	
	@Override
	public String toString ()
	{
		return toString (false);
	}
	
	public String toString (boolean sort)
	{
		StringBuilder str = new StringBuilder();
		str.append("id=");
		// "n/a" is printed when no document id is set.
		str.append(getDocumentId() != null ? getDocumentId().toString() : "n/a");
		str.append(", score=");
		str.append(getDocumentScore());
		str.append(": ");
		Map<String,Object> lFields; 
		if (sort)
		{
			// Sorting copies the fields into a TreeMap, so keys print in natural order and the
			// stored map is left unchanged. Null fields give an empty list.
			lFields = new TreeMap<String,Object>();
			if (getFields() != null)
				lFields.putAll(getFields());
		}
		else
			lFields = getFields();
		if (lFields != null)
			for(Map.Entry<String,Object> entry : lFields.entrySet())
			{
				str.append(entry.getKey());
				str.append("=");
				str.append(entry.getValue());
				// The separator follows every entry, including the last, so non-empty output ends
				// with ", ".
				str.append(", ");
			}	
		
		return str.toString();
	}
}
