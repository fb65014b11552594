/*
 * Lists the controls an HTML form can render and classifies each with three switch-based
 * predicates: backed by dictionary values, holding multiple values, or using grouped dictionary
 * values. Every grouped control is also a dictionary control.
 */
package pro.zentarel.mercury.attrs.html;

/**
 * Controls supported within an HTML form.
 */
public enum HtmlSupportedControl {
		
		TEXT,
		
		INTEGER,
		
		CURRENCY,
		
		NUMBER,
	
		STRING,
	
		CHECK,
	
		RADIO,
	
		DATE,

		URL,

		FILE,

		SELECT,

		MULTI,

		GROUPEDSELECT,
		
		GROUPEDMULTI,
		
		LOVSELECT,

		LOVMULTI,
		
		GROUPEDLOVSELECT,
		
		GROUPEDLOVMULTI,
		
	   SUBFORM,
	   
		SUBTABLE;
	
	public boolean hasDictionaryValues(){

		switch(this){
			// CURRENCY falls through with the list controls, so it counts as dictionary-backed
			// too.
			case CURRENCY:
			    
			case GROUPEDMULTI:
		    case MULTI:
		    case SELECT:
		    case GROUPEDSELECT:
		    case GROUPEDLOVMULTI:
		    case LOVMULTI:
		    case LOVSELECT:
		    case GROUPEDLOVSELECT:
			
				return true;
				
	        default:
				return false;
		}
		
	   }
	
	public boolean hasMultiValues(){

		switch(this){
			case GROUPEDMULTI:
		    case MULTI:
			
		    case GROUPEDLOVMULTI:
		    case LOVMULTI:
		    // CHECK and SUBTABLE hold several values even though they are not dictionary-backed.
		    case CHECK:
		    case SUBTABLE:
				
				return true;
				
	        default:
				return false;
		}
		
	   }
	
    public boolean hasDictionaryGroupedValues(){

		switch(this){
			
			case GROUPEDMULTI:
			case GROUPEDSELECT:
			case GROUPEDLOVMULTI:
			case GROUPEDLOVSELECT:			
			return true;	
					
	        default:
				return false;
		}
		
	   }
	
}
