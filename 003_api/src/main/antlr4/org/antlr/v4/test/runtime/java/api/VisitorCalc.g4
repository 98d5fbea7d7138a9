grammar VisitorCalc;

s
	:	expr EOF
	;

expr
	:	INT				# number
	|	expr '*' expr	# multiply
	|	expr '+' expr	# add
	;

INT : [0-9]+ ;
WS : [ \t\r\n]+ -> skip ;
